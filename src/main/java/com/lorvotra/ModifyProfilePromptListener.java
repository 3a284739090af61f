/*
 * Closes the prompt dialog and opens RegTitleAndIconDialog unless the current user has both the
 * title and the face marked as modified.
 */
package com.lorvotra;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

class ModifyProfilePromptListener implements View.OnClickListener {

    final FullScreenBaseActivity activity;
    final AlertDialog dialog;

    ModifyProfilePromptListener(FullScreenBaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.cancel();
        User user = Constant.user;
        // Each flag counts as modified only when it equals "1". For example, a title flag of "1"
        // with a face flag of "0" still opens the dialog.
        if (!StringUtils.isEqual("1", user.getIsModifiedTitle())
                || !StringUtils.isEqual("1", user.getIsModifiedFace())) {
            Intent intent = new Intent(activity.context, RegTitleAndIconDialog.class);
            activity.startActivity(intent);
        }
    }
}
