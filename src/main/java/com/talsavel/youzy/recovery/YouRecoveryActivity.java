/*
 * Shows the crash details that CrashHandler passes and lets the user restart the app, optionally
 * after emptying its data folders. onCreate builds the full-screen layout, sets the first panel
 * through toggleDebugViews, wires the buttons, and then fills the text views from the Intent
 * extras. In debug mode the debug view works as a switch whose label records which panel is
 * showing. Otherwise only the release panel appears. Both restart paths open the Activity class
 * that RecoveryConfig holds.
 */
package com.talsavel.youzy.recovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

/**
 * <p>
 * 错误提示页面，需要再AndroidManifest.xml声明
 */

public class YouRecoveryActivity extends AppCompatActivity {

    /**
     * 切换Debug面板和Release面板
     */
    private void toggleDebugViews() {
        // The flag is read from RecoveryConfig on each call, so it reflects whatever was set
        // before this screen opened.
        if (RecoveryConfig.getInstance().isDebugMode()) {
            findViewById(R.id.debug).setVisibility(View.VISIBLE);

            // The label is the state. When it reads recovery_menu_debug, the debug panel opens,
            // the restart buttons hide, and the label becomes recovery_menu_switch. The next call
            // sees that label and switches back.
            if (getResources().getString(R.string.recovery_menu_debug).contentEquals(((TextView) findViewById(R.id.debug)).getText())) {
                findViewById(R.id.btn_restart).setVisibility(View.GONE);
                findViewById(R.id.btn_restart_clear).setVisibility(View.GONE);
                findViewById(R.id.recovery_debug_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.recovery_release_layout).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.debug)).setText(getResources().getString(R.string.recovery_menu_switch));
            } else {
                findViewById(R.id.btn_restart).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_restart_clear).setVisibility(View.VISIBLE);
                findViewById(R.id.recovery_debug_layout).setVisibility(View.GONE);
                findViewById(R.id.recovery_release_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.debug)).setText(getResources().getString(R.string.recovery_menu_debug));
            }

        } else {
            // Without debug mode the toggle view is hidden, so no click can reach the debug
            // branch.
            findViewById(R.id.recovery_debug_layout).setVisibility(View.GONE);
            findViewById(R.id.recovery_release_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.debug).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The layout must be set before toggleDebugViews and the findViewById calls below, since
        // they look up views inside it.
        setContentView(R.layout.activity_you_recovery);

        ((TextView) findViewById(R.id.title)).setText(AppInfo.getAppName(this));

        // 是否开启Debug模式
        toggleDebugViews();

        // Each click flips between the debug and release panels through the same method.
        findViewById(R.id.debug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDebugViews();
            }
        });

        findViewById(R.id.btn_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the class from RecoveryConfig, either set by setRestartActivity or found
                // during init.
                startActivity(new Intent(YouRecoveryActivity.this, RecoveryConfig.getInstance().getRestartActivity()));
            }
        });

        findViewById(R.id.btn_restart_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog tipDialog = new AlertDialog
                        .Builder(YouRecoveryActivity.this)
                        .setTitle(getResources().getString(R.string.recovery_dialog_tips))
                        .setMessage(getResources().getString(R.string.recovery_dialog_tips_msg))
                        .setPositiveButton(getResources().getString(R.string.recovery_dialog_sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order is dismiss, then empty the app root directory and the
                                // external data directory, then start the restart Activity, so the
                                // new start sees the emptied folders.
                                if (dialog != null)
                                    dialog.dismiss();

                                // 删除文件夹操作
                                // 应用根目录
                                RecoveryFileUtils.deleteDir(RecoveryFileUtils.getAppRootDir(YouRecoveryActivity.this));
                                // /sdcard/Android/data/
                                RecoveryFileUtils.deleteDir(RecoveryFileUtils.getExternalDataDir(YouRecoveryActivity.this));

                                // 删除完成之后，跳转到重启页面
                                startActivity(new Intent(YouRecoveryActivity.this, RecoveryConfig.getInstance().getRestartActivity()));
                            }
                        }).setNegativeButton(getResources().getString(R.string.recovery_dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                }
                            }
                        })
                        .create();
                // A touch outside does not close the dialog, so the user has to pick confirm or
                // cancel.
                tipDialog.setCanceledOnTouchOutside(false);
                tipDialog.show();
            }
        });

        // Each key must be the same decoded string CrashHandler used when putting that value.
        String type = getIntent().getStringExtra(StringDecoder.decode(""));
        String className = getIntent().getStringExtra(StringDecoder.decode(""));
        // A missing class name becomes "", so the substring below always gets a string. Example:
        // "com.example.MainActivity" shows "MainActivity". A name with no dot gives lastIndexOf -1
        // + 1 = 0 and shows in full.
        if (StringUtils.isEmpty(className)) {
            className = "";
        }
        String methodName = getIntent().getStringExtra(StringDecoder.decode(""));
        // A missing line number defaults to 0, the same value CrashHandler sends when there is no
        // frame.
        int lineNumber = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        String stackTrace = getIntent().getStringExtra(StringDecoder.decode(""));
        // String.valueOf below shows a missing trace or message as the text "null".
        String cause = getIntent().getStringExtra(StringDecoder.decode(""));

        ((TextView) findViewById(R.id.tv_type)).setText(type);
        ((TextView) findViewById(R.id.tv_class_name)).setText(
                String.format(
                        getResources().getString(R.string.recovery_class_name),
                        className.substring(className.lastIndexOf('.') + 1))
        );
        ((TextView) findViewById(R.id.tv_method_name)).setText(
                String.format(
                        getResources().getString(R.string.recovery_method_name),
                        methodName)
        );
        ((TextView) findViewById(R.id.tv_line_number)).setText(
                String.format(
                        getResources().getString(R.string.recovery_line_number),
                        lineNumber)
        );

        ((TextView) findViewById(R.id.tv_stack_trace)).setText(String.valueOf(stackTrace));
        ((TextView) findViewById(R.id.tv_cause)).setText(String.valueOf(cause));
        LogUtils.log(stackTrace);
    }

}
