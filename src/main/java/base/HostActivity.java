package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base class of every screen: an AppCompatActivity, so screens can host fragments.
 */
public class HostActivity extends AppCompatActivity {
}
