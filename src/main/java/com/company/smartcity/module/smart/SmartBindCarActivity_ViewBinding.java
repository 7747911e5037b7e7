/*
 * Binds an activity's views with Butter Knife. The constructor looks up each required id in the
 * given root and writes the views the activity keeps as fields into it. It also gives every
 * clickable view a debouncing listener that forwards the clicked view to target.onClick. Its own
 * reference to each clicked view exists so that unbind can later remove the listeners and drop the
 * references. Construction runs on the main thread once the layout is in place, and unbind may run
 * only once; a second call throws.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class SmartBindCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set first in the constructor and nulled first in unbind, so a null
   * value marks the bindings as already cleared.
   */
  private SmartBindCarActivity target;

  /**
   * Each View field here keeps a clicked view only so unbind can reach its listener again. The
   * activity's own fields are separate and may point to the same view, as tvBindCar and
   * tvBindCarView do.
   */
  private View tvBindCarView;

  private View tvProvinceView;

  private View ivCloseKeyCodeView;

  private View tvNum1View;

  private View tvNum2View;

  private View tvNum3View;

  private View tvNum4View;

  private View tvNum5View;

  private View tvNum6View;

  private View tvNum7View;

  /**
   * ivClose and every grid key below have no field on the activity, so these references are the
   * only way this class can find their listeners again.
   */
  private View ivCloseView;

  /**
   * tvXYView holds the view with id tv_X_Y. The grid is four rows of eight, X from 1 to 4 and Y
   * from 1 to 8, so tv_3_5 lands in tv35View.
   */
  private View tv11View;

  private View tv12View;

  private View tv13View;

  private View tv14View;

  private View tv15View;

  private View tv16View;

  private View tv17View;

  private View tv18View;

  private View tv21View;

  private View tv22View;

  private View tv23View;

  private View tv24View;

  private View tv25View;

  private View tv26View;

  private View tv27View;

  private View tv28View;

  private View tv31View;

  private View tv32View;

  private View tv33View;

  private View tv34View;

  private View tv35View;

  private View tv36View;

  private View tv37View;

  private View tv38View;

  private View tv41View;

  private View tv42View;

  private View tv43View;

  private View tv44View;

  private View tv45View;

  private View tv46View;

  private View tv47View;

  private View tv48View;

  /**
   * tvBoardXYView holds the view with id tv_board_X_Y. Rows 1 and 2 run to column 10, row 3 to
   * column 9 and row 4 to column 8, giving 37 fields in all.
   */
  private View tvBoard11View;

  private View tvBoard12View;

  private View tvBoard13View;

  private View tvBoard14View;

  private View tvBoard15View;

  private View tvBoard16View;

  private View tvBoard17View;

  private View tvBoard18View;

  private View tvBoard19View;

  /**
   * With a two-digit column the digits run together: tvBoard110View is row 1, column 10, not row
   * 11, column 0. tvBoard210View is likewise row 2, column 10.
   */
  private View tvBoard110View;

  private View tvBoard21View;

  private View tvBoard22View;

  private View tvBoard23View;

  private View tvBoard24View;

  private View tvBoard25View;

  private View tvBoard26View;

  private View tvBoard27View;

  private View tvBoard28View;

  private View tvBoard29View;

  private View tvBoard210View;

  private View tvBoard31View;

  private View tvBoard32View;

  private View tvBoard33View;

  private View tvBoard34View;

  private View tvBoard35View;

  private View tvBoard36View;

  private View tvBoard37View;

  private View tvBoard38View;

  /**
   * Row 3 ends here at column 9, so there is no field or lookup for a tenth key in that row.
   */
  private View tvBoard39View;

  private View tvBoard41View;

  private View tvBoard42View;

  private View tvBoard43View;

  private View tvBoard44View;

  private View tvBoard45View;

  private View tvBoard46View;

  private View tvBoard47View;

  /**
   * This is the last of the 80 listener fields: 3 action views, 7 number views, ivClose, 32 tv
   * keys and 37 board keys.
   */
  private View tvBoard48View;

  /**
   * Convenience constructor for an activity. It binds against the window's decor view, so the
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public SmartBindCarActivity_ViewBinding(SmartBindCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor. source is the root searched for every id, so a view that does not
   * contain the whole layout makes the first absent id throw.
   */
  @UiThread
  public SmartBindCarActivity_ViewBinding(final SmartBindCarActivity target, View source) {
    // target is stored before any lookup so that unbind later sees the same activity. The
    // anonymous listeners capture the final parameter, which is why unbind must remove them to
    // stop the views from holding the activity.
    this.target = target;

    // One local is reused for every lookup. It carries the found view into castView, into its
    // tracking field and into setOnClickListener before the next id overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step. It throws IllegalStateException, quoting
    // the description in its message, if the id is absent or the view is of the wrong class.
    target.clCarNum = Utils.findRequiredViewAsType(source, R.id.cl_car_num, "field 'clCarNum'", ConstraintLayout.class);
    target.keyboardContainer = Utils.findRequiredViewAsType(source, R.id.keyboard_container, "field 'keyboardContainer'", ConstraintLayout.class);
    // A view that is both a field and a click source is found once, with a description naming both
    // roles, and then cast separately. A failure message therefore names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_bind_car, "field 'tvBindCar' and method 'onClick'");
    target.tvBindCar = Utils.castView(view, R.id.tv_bind_car, "field 'tvBindCar'", TextView.class);
    tvBindCarView = view;
    // DebouncingOnClickListener drops a click that arrives before a previously accepted click has
    // been cleared. It uses one flag shared by all such listeners, reset by a post to the main
    // thread, so two keys tapped in quick succession register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key ends up in the same target.onClick. p0 is the clicked view, which is how one
        // handler can learn which key was pressed.
        target.onClick(p0);
      }
    });
    // tv_province is stored as tvProvince and also gets a listener, so a tap on it reaches onClick
    // like any key.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is iv_close_key_code while the activity field is closeKeyCodeIv. Only the id must
    // exist in the layout; the quoted description just feeds the error message.
    view = Utils.findRequiredView(source, R.id.iv_close_key_code, "field 'closeKeyCodeIv' and method 'onClick'");
    target.closeKeyCodeIv = Utils.castView(view, R.id.iv_close_key_code, "field 'closeKeyCodeIv'", ImageView.class);
    ivCloseKeyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven number views use ids tv_num_1 to tv_num_7 but are stored as clNum1 to clNum7 and
    // cast to TextView. A view under those ids that is not a TextView makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_num_1, "field 'clNum1' and method 'onClick'");
    target.clNum1 = Utils.castView(view, R.id.tv_num_1, "field 'clNum1'", TextView.class);
    tvNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_2, "field 'clNum2' and method 'onClick'");
    target.clNum2 = Utils.castView(view, R.id.tv_num_2, "field 'clNum2'", TextView.class);
    tvNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_3, "field 'clNum3' and method 'onClick'");
    target.clNum3 = Utils.castView(view, R.id.tv_num_3, "field 'clNum3'", TextView.class);
    tvNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_4, "field 'clNum4' and method 'onClick'");
    target.clNum4 = Utils.castView(view, R.id.tv_num_4, "field 'clNum4'", TextView.class);
    tvNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_5, "field 'clNum5' and method 'onClick'");
    target.clNum5 = Utils.castView(view, R.id.tv_num_5, "field 'clNum5'", TextView.class);
    tvNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_6, "field 'clNum6' and method 'onClick'");
    target.clNum6 = Utils.castView(view, R.id.tv_num_6, "field 'clNum6'", TextView.class);
    tvNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup fills the seventh number field, clNum7, and its tracking twin tvNum7View, which
    // unbind clears separately.
    view = Utils.findRequiredView(source, R.id.tv_num_7, "field 'clNum7' and method 'onClick'");
    target.clNum7 = Utils.castView(view, R.id.tv_num_7, "field 'clNum7'", TextView.class);
    tvNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so unbind only nulls their activity fields and has nothing
    // to detach.
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_close is found only for its click: there is no activity field and no cast, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Start of the tv grid: 32 lookups in row order. Each view is stored in its tvXYView field and
    // wired to onClick, and none is written to the activity.
    view = Utils.findRequiredView(source, R.id.tv_1_1, "method 'onClick'");
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_2, "method 'onClick'");
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_3, "method 'onClick'");
    tv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_4, "method 'onClick'");
    tv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_5, "method 'onClick'");
    tv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_6, "method 'onClick'");
    tv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_7, "method 'onClick'");
    tv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_8, "method 'onClick'");
    tv18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 2 of the tv grid, ids tv_2_1 to tv_2_8. If a key id is absent from the layout,
    // construction throws here instead of skipping that key.
    view = Utils.findRequiredView(source, R.id.tv_2_1, "method 'onClick'");
    tv21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_2, "method 'onClick'");
    tv22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_3, "method 'onClick'");
    tv23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_4, "method 'onClick'");
    tv24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_5, "method 'onClick'");
    tv25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_6, "method 'onClick'");
    tv26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_7, "method 'onClick'");
    tv27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_8, "method 'onClick'");
    tv28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 3, ids tv_3_1 to tv_3_8. The keys are independent of one another, so lookup order
    // matters only for which absent id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_3_1, "method 'onClick'");
    tv31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_2, "method 'onClick'");
    tv32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_3, "method 'onClick'");
    tv33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_4, "method 'onClick'");
    tv34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_5, "method 'onClick'");
    tv35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_6, "method 'onClick'");
    tv36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_7, "method 'onClick'");
    tv37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_8, "method 'onClick'");
    tv38View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 4, ids tv_4_1 to tv_4_8, closes the 32-key tv grid.
    view = Utils.findRequiredView(source, R.id.tv_4_1, "method 'onClick'");
    tv41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_2, "method 'onClick'");
    tv42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_3, "method 'onClick'");
    tv43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_4, "method 'onClick'");
    tv44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_5, "method 'onClick'");
    tv45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_6, "method 'onClick'");
    tv46View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_7, "method 'onClick'");
    tv47View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_8, "method 'onClick'");
    tv48View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Start of the board grid with ids tv_board_X_Y; row 1 runs from column 1 to 10.
    view = Utils.findRequiredView(source, R.id.tv_board_1_1, "method 'onClick'");
    tvBoard11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_2, "method 'onClick'");
    tvBoard12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_3, "method 'onClick'");
    tvBoard13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_4, "method 'onClick'");
    tvBoard14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_5, "method 'onClick'");
    tvBoard15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_6, "method 'onClick'");
    tvBoard16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_7, "method 'onClick'");
    tvBoard17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_8, "method 'onClick'");
    tvBoard18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_1_9, "method 'onClick'");
    tvBoard19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Column 10 of row 1: the id tv_board_1_10 is stored in tvBoard110View.
    view = Utils.findRequiredView(source, R.id.tv_board_1_10, "method 'onClick'");
    tvBoard110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 2 of the board grid, also ten keys, ids tv_board_2_1 to tv_board_2_10.
    view = Utils.findRequiredView(source, R.id.tv_board_2_1, "method 'onClick'");
    tvBoard21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_2, "method 'onClick'");
    tvBoard22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_3, "method 'onClick'");
    tvBoard23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_4, "method 'onClick'");
    tvBoard24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_5, "method 'onClick'");
    tvBoard25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_6, "method 'onClick'");
    tvBoard26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_7, "method 'onClick'");
    tvBoard27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_8, "method 'onClick'");
    tvBoard28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_9, "method 'onClick'");
    tvBoard29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_2_10, "method 'onClick'");
    tvBoard210View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 3 of the board grid has nine keys, ids tv_board_3_1 to tv_board_3_9.
    view = Utils.findRequiredView(source, R.id.tv_board_3_1, "method 'onClick'");
    tvBoard31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_2, "method 'onClick'");
    tvBoard32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_3, "method 'onClick'");
    tvBoard33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_4, "method 'onClick'");
    tvBoard34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_5, "method 'onClick'");
    tvBoard35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_6, "method 'onClick'");
    tvBoard36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_7, "method 'onClick'");
    tvBoard37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_8, "method 'onClick'");
    tvBoard38View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_3_9, "method 'onClick'");
    tvBoard39View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 4 has eight keys, ids tv_board_4_1 to tv_board_4_8, which ends the 37-key board grid.
    view = Utils.findRequiredView(source, R.id.tv_board_4_1, "method 'onClick'");
    tvBoard41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_2, "method 'onClick'");
    tvBoard42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_3, "method 'onClick'");
    tvBoard43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_4, "method 'onClick'");
    tvBoard44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_5, "method 'onClick'");
    tvBoard45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_6, "method 'onClick'");
    tvBoard46View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_4_7, "method 'onClick'");
    tvBoard47View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. Once it returns, all 80 listeners are attached and the 14 activity
    // fields are set. If any lookup above threw, every field after it stays null.
    view = Utils.findRequiredView(source, R.id.tv_board_4_8, "method 'onClick'");
    tvBoard48View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so the field can be nulled at once while the rest of the method
    // still reaches the activity.
    SmartBindCarActivity target = this.target;
    // A null target means unbind already ran. A second call throws IllegalStateException instead
    // of calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before any other step is what lets the check above catch a second call.
    this.target = null;

    // The 14 activity fields set in the constructor are nulled here, so the activity holds none of
    // the bound views afterwards.
    target.clCarNum = null;
    target.keyboardContainer = null;
    target.tvBindCar = null;
    target.tvProvince = null;
    target.closeKeyCodeIv = null;
    target.clNum1 = null;
    target.clNum2 = null;
    target.clNum3 = null;
    target.clNum4 = null;
    target.clNum5 = null;
    target.clNum6 = null;
    target.clNum7 = null;
    target.llProvince = null;
    target.tvTitle = null;

    // Each clicked view loses its listener before its reference is dropped. The listener holds the
    // activity through the captured target, so leaving it attached would keep the activity
    // reachable from the view.
    tvBindCarView.setOnClickListener(null);
    tvBindCarView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    ivCloseKeyCodeView.setOnClickListener(null);
    ivCloseKeyCodeView = null;
    tvNum1View.setOnClickListener(null);
    tvNum1View = null;
    tvNum2View.setOnClickListener(null);
    tvNum2View = null;
    tvNum3View.setOnClickListener(null);
    tvNum3View = null;
    tvNum4View.setOnClickListener(null);
    tvNum4View = null;
    tvNum5View.setOnClickListener(null);
    tvNum5View = null;
    tvNum6View.setOnClickListener(null);
    tvNum6View = null;
    tvNum7View.setOnClickListener(null);
    tvNum7View = null;
    // ivClose and the grid keys below are detached the same way, even though the activity never
    // had fields for them.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv12View.setOnClickListener(null);
    tv12View = null;
    tv13View.setOnClickListener(null);
    tv13View = null;
    tv14View.setOnClickListener(null);
    tv14View = null;
    tv15View.setOnClickListener(null);
    tv15View = null;
    tv16View.setOnClickListener(null);
    tv16View = null;
    tv17View.setOnClickListener(null);
    tv17View = null;
    tv18View.setOnClickListener(null);
    tv18View = null;
    tv21View.setOnClickListener(null);
    tv21View = null;
    tv22View.setOnClickListener(null);
    tv22View = null;
    tv23View.setOnClickListener(null);
    tv23View = null;
    tv24View.setOnClickListener(null);
    tv24View = null;
    tv25View.setOnClickListener(null);
    tv25View = null;
    tv26View.setOnClickListener(null);
    tv26View = null;
    tv27View.setOnClickListener(null);
    tv27View = null;
    tv28View.setOnClickListener(null);
    tv28View = null;
    tv31View.setOnClickListener(null);
    tv31View = null;
    tv32View.setOnClickListener(null);
    tv32View = null;
    tv33View.setOnClickListener(null);
    tv33View = null;
    tv34View.setOnClickListener(null);
    tv34View = null;
    tv35View.setOnClickListener(null);
    tv35View = null;
    tv36View.setOnClickListener(null);
    tv36View = null;
    tv37View.setOnClickListener(null);
    tv37View = null;
    tv38View.setOnClickListener(null);
    tv38View = null;
    tv41View.setOnClickListener(null);
    tv41View = null;
    tv42View.setOnClickListener(null);
    tv42View = null;
    tv43View.setOnClickListener(null);
    tv43View = null;
    tv44View.setOnClickListener(null);
    tv44View = null;
    tv45View.setOnClickListener(null);
    tv45View = null;
    tv46View.setOnClickListener(null);
    tv46View = null;
    tv47View.setOnClickListener(null);
    tv47View = null;
    tv48View.setOnClickListener(null);
    tv48View = null;
    // The board keys follow row by row, including tvBoard110View and tvBoard210View for column 10.
    tvBoard11View.setOnClickListener(null);
    tvBoard11View = null;
    tvBoard12View.setOnClickListener(null);
    tvBoard12View = null;
    tvBoard13View.setOnClickListener(null);
    tvBoard13View = null;
    tvBoard14View.setOnClickListener(null);
    tvBoard14View = null;
    tvBoard15View.setOnClickListener(null);
    tvBoard15View = null;
    tvBoard16View.setOnClickListener(null);
    tvBoard16View = null;
    tvBoard17View.setOnClickListener(null);
    tvBoard17View = null;
    tvBoard18View.setOnClickListener(null);
    tvBoard18View = null;
    tvBoard19View.setOnClickListener(null);
    tvBoard19View = null;
    tvBoard110View.setOnClickListener(null);
    tvBoard110View = null;
    tvBoard21View.setOnClickListener(null);
    tvBoard21View = null;
    tvBoard22View.setOnClickListener(null);
    tvBoard22View = null;
    tvBoard23View.setOnClickListener(null);
    tvBoard23View = null;
    tvBoard24View.setOnClickListener(null);
    tvBoard24View = null;
    tvBoard25View.setOnClickListener(null);
    tvBoard25View = null;
    tvBoard26View.setOnClickListener(null);
    tvBoard26View = null;
    tvBoard27View.setOnClickListener(null);
    tvBoard27View = null;
    tvBoard28View.setOnClickListener(null);
    tvBoard28View = null;
    tvBoard29View.setOnClickListener(null);
    tvBoard29View = null;
    tvBoard210View.setOnClickListener(null);
    tvBoard210View = null;
    tvBoard31View.setOnClickListener(null);
    tvBoard31View = null;
    tvBoard32View.setOnClickListener(null);
    tvBoard32View = null;
    tvBoard33View.setOnClickListener(null);
    tvBoard33View = null;
    tvBoard34View.setOnClickListener(null);
    tvBoard34View = null;
    tvBoard35View.setOnClickListener(null);
    tvBoard35View = null;
    tvBoard36View.setOnClickListener(null);
    tvBoard36View = null;
    tvBoard37View.setOnClickListener(null);
    tvBoard37View = null;
    tvBoard38View.setOnClickListener(null);
    tvBoard38View = null;
    tvBoard39View.setOnClickListener(null);
    tvBoard39View = null;
    tvBoard41View.setOnClickListener(null);
    tvBoard41View = null;
    tvBoard42View.setOnClickListener(null);
    tvBoard42View = null;
    tvBoard43View.setOnClickListener(null);
    tvBoard43View = null;
    tvBoard44View.setOnClickListener(null);
    tvBoard44View = null;
    tvBoard45View.setOnClickListener(null);
    tvBoard45View = null;
    tvBoard46View.setOnClickListener(null);
    tvBoard46View = null;
    tvBoard47View.setOnClickListener(null);
    tvBoard47View = null;
    // This is the last of the 80 views; after this line no field of this binding refers to a view
    // or to the activity.
    tvBoard48View.setOnClickListener(null);
    tvBoard48View = null;
  }
}
