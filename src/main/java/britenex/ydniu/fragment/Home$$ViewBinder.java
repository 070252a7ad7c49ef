/*
 * Connects a Home fragment to its inflated layout through ButterKnife: bind looks up each required
 * view in source, stores nine of them in the target's fields, and sends clicks from eighteen views
 * to target.onClick. Views kept in fields of a specific class go through castView, while the six
 * state markers are kept as plain View without a cast. unbind clears the same nine fields so the
 * fragment holds no view after its layout is gone; the click listeners stay on the views.
 */
package britenex.ydniu.fragment;

import android.view.View;

import britenex.ydniu.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be Home or a subclass; bind reaches its package-private fields and onClick directly, so
 * this class must stay in Home's package.
 */
public class Home$$ViewBinder<T extends Home> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from source, so every
   * id here must exist in the layout passed to bind; one missing view stops the whole binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewFlow, "field 'viewFlow'");
    // castView converts to the declared type of target.viewFlow and fails with the same
    // description if the layout holds a different class.
    target.viewFlow = finder.castView(view, R.id.viewFlow, "field 'viewFlow'");
    view = finder.findRequiredView(source, R.id.viewFlow_indicator, "field 'viewFlowIndicator'");
    target.viewFlowIndicator = finder.castView(view, R.id.viewFlow_indicator, "field 'viewFlowIndicator'");
    view = finder.findRequiredView(source, R.id.main_chart_11x5, "field 'chartGridView'");
    target.chartGridView = finder.castView(view, R.id.main_chart_11x5, "field 'chartGridView'");
    view = finder.findRequiredView(source, R.id.lottery2_11_state, "field 'syx5gd'");
    // Plain View fields take the found view directly, without castView.
    target.syx5gd = view;
    view = finder.findRequiredView(source, R.id.syx5_lottery2_23_state, "field 'syx5xj'");
    target.syx5xj = view;
    view = finder.findRequiredView(source, R.id.lottery2_13_state, "field 'syx5sd'");
    target.syx5sd = view;
    // This marker is both stored and clickable, so it gets a field and a listener, and the
    // description mentions both.
    view = finder.findRequiredView(source, R.id.syx5_lottery2_21_state, "field 'syx5sh' and method 'onClick'");
    target.syx5sh = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the view
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener forwards to the same target.onClick, which tells the source apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.syx5_lottery2_22_state, "field 'syx5zj'");
    target.syx5zj = view;
    view = finder.findRequiredView(source, R.id.lottery2_12_state, "field 'syx5jx'");
    target.syx5jx = view;
    // From here on the views are used only for clicks and are not stored in the target.
    view = finder.findRequiredView(source, R.id.syx5_lottery1_01, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery2_11, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.syx5_lottery2_23, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery2_13, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.syx5_lottery2_21, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.syx5_lottery2_22, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery2_12, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_ssq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_fc3d, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_jczq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_jclq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_dlt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_euro, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_pl3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lottery_text_live, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent, but a failure in any earlier one stops the method before these
    // last two listeners are set.
    view = finder.findRequiredView(source, R.id.syx5_lottery1_02, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.syx5_lottery1_03, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind still hold target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.viewFlow = null;
    target.viewFlowIndicator = null;
    target.chartGridView = null;
    target.syx5gd = null;
    target.syx5xj = null;
    target.syx5sd = null;
    target.syx5sh = null;
    target.syx5zj = null;
    target.syx5jx = null;
  }
}
