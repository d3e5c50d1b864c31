/*
 * Connects SettingActivity to its layout by filling the version text field and attaching click
 * listeners to the logout and user-agreement views, both of which forward to the activity's
 * onClick. unbind reverses this once: it clears the field and the listeners and drops the activity
 * reference, so any later call fails.
 */
package com.vector.maguatifen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vector.maguatifen.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View logoutView;
    private View userProtoView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // This form uses the window's decor view as the root, so it must run after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
        logoutView = view;
        // DebouncingOnClickListener ignores a second tap that comes right after the first, so one
        // double tap does not start the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_proto, "method 'onClick'");
        userProtoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppVersion = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
        userProtoView.setOnClickListener(null);
        userProtoView = null;
    }
}
