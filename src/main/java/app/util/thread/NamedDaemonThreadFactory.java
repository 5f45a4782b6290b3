/*
 * Makes threads that all share one fixed name, with the daemon flag taken from the constructor, so
 * it may be false despite the class name.
 */
package app.util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

	public final String name;
	public final boolean daemon;

	public NamedDaemonThreadFactory(String name, boolean daemon) {
		this.name = name;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable r) {

		Thread thread = new Thread(r, name);
		thread.setDaemon(daemon);
		return thread;
	}
}
