/*
 * Connects an InviteDoctorActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view under a source root and assigns it to the activity's
 * fields. It also sends taps on the shop field and on the confirm button to the activity's
 * onViewClicked. The two clickable views are kept in fields so that unbind can later detach their
 * listeners. Construction runs on the UI thread after the content view is set, and unbind may run
 * only once; after it, the activity's view fields are null.
 */
package com.obritor.zhongyililiao.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class InviteDoctorActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is held until unbind, and its null state is what
     * marks the bindings as cleared.
     */
    private InviteDoctorActivity target;

    /**
     * Holds the same view as editDoctorShop, kept here so unbind can still remove its click
     * listener.
     */
    private View view2131296693;
    private View view2131297522;

    @UiThread
    public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteDoctorActivity_ViewBinding(final InviteDoctorActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // type, and the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editDoctorName = Utils.findRequiredViewAsType(source, R.id.edit_doctor_name, "field 'editDoctorName'", EditText.class);
        target.editDoctorPhone = Utils.findRequiredViewAsType(source, R.id.edit_doctor_phone, "field 'editDoctorPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_doctor_shop, "field 'editDoctorShop' and method 'onViewClicked'");
        target.editDoctorShop = Utils.castView(view, R.id.edit_doctor_shop, "field 'editDoctorShop'", EditText.class);
        view2131296693 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteDoctorActivity target = this.target;
        // A second call throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editDoctorName = null;
        target.editDoctorPhone = null;
        target.editDoctorShop = null;
        target.tvConfirm = null;
        target.recyclerView = null;

        // Listeners are cleared so the views stop calling into the activity once it is unbound.
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
    }
}
