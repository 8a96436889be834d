/*
 * Binds the module_host fragment_setting layout into typed fields: four button rows, a status bar
 * view and a title text view. inflate builds the view tree and passes it to bind. bind finds each
 * child by id in a fixed order and throws on the first one that is missing. It wraps each button
 * row in its own LayoutButton2Binding, so that row's description and title can be reached through
 * the row field.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_host.R;

public final class FragmentSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Each of the four row fields is a nested binding; its getRoot returns the row view found under
   * the row id, not the root of this class.
   */
  public final LayoutButton2Binding btn1YinSiTiaoKuan;

  public final LayoutButton2Binding btn2YiJianFanKui;

  public final LayoutButton2Binding btn3QingLiHuanCun;

  public final LayoutButton2Binding btn4GuanYuWoMen;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type under this id is
   * accepted.
   */
  public final View statusBar;

  public final TextView tvTitle;

  private FragmentSettingBinding(ConstraintLayout rootView,
      LayoutButton2Binding btn1YinSiTiaoKuan, LayoutButton2Binding btn2YiJianFanKui,
      LayoutButton2Binding btn3QingLiHuanCun, LayoutButton2Binding btn4GuanYuWoMen, View statusBar,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btn1YinSiTiaoKuan = btn1YinSiTiaoKuan;
    this.btn2YiJianFanKui = btn2YiJianFanKui;
    this.btn3QingLiHuanCun = btn3QingLiHuanCun;
    this.btn4GuanYuWoMen = btn4GuanYuWoMen;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    // This form inflates with no parent and never attaches, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: the four rows, then statusBar, then tvTitle. For example, if only
   * tvTitle is absent, five lookups succeed and the sixth throws a NullPointerException naming
   * that id, so no partial binding is ever returned.
   */
  public static FragmentSettingBinding bind(View rootView) {
    int id = R.id.btn1_yin_si_tiao_kuan;
    View btn1YinSiTiaoKuan = ViewBindings.findChildViewById(rootView, id);
    if (btn1YinSiTiaoKuan == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // LayoutButton2Binding.bind needs the row view to be a ShapeConstraintLayout that holds
    // description and title children. If it does not, that call throws before the next row is
    // looked up.
    LayoutButton2Binding btn1YinSiTiaoKuanBinding = LayoutButton2Binding.bind(btn1YinSiTiaoKuan);
    id = R.id.btn2_yi_jian_fan_kui;
    View btn2YiJianFanKui = ViewBindings.findChildViewById(rootView, id);
    if (btn2YiJianFanKui == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutButton2Binding btn2YiJianFanKuiBinding = LayoutButton2Binding.bind(btn2YiJianFanKui);
    id = R.id.btn3_qing_li_huan_cun;
    View btn3QingLiHuanCun = ViewBindings.findChildViewById(rootView, id);
    if (btn3QingLiHuanCun == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutButton2Binding btn3QingLiHuanCunBinding = LayoutButton2Binding.bind(btn3QingLiHuanCun);
    id = R.id.btn4_guan_yu_wo_men;
    View btn4GuanYuWoMen = ViewBindings.findChildViewById(rootView, id);
    if (btn4GuanYuWoMen == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutButton2Binding btn4GuanYuWoMenBinding = LayoutButton2Binding.bind(btn4GuanYuWoMen);
    id = R.id.statusBar;
    View statusBar = ViewBindings.findChildViewById(rootView, id);
    if (statusBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvTitle;
    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast needs the layout root to be a ConstraintLayout; any other type fails here, after
    // every child lookup has passed.
    return new FragmentSettingBinding((ConstraintLayout) rootView, btn1YinSiTiaoKuanBinding,
        btn2YiJianFanKuiBinding, btn3QingLiHuanCunBinding, btn4GuanYuWoMenBinding, statusBar,
        tvTitle);
  }
}
