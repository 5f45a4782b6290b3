/*
 * Closes the AlertDialog it was built with when the view it is attached to is clicked, and holds
 * no other state.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
