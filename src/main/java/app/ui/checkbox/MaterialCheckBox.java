package app.ui.checkbox;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

import com.app.gofast.vpn.R;

import com.google.android.material.resources.MaterialResources;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.widget.CompoundButtonCompat;

/**
 * <p>NOTE: By default, the checkbox drawable is drawn centered in the whole view when there is no
 * text present. This can be disabled via {@link #setCenterIfNoTextEnabled(boolean)}.
 *
 * <p>NOTE: Material theme colors is disabled by default, in order to enable materials theme colors
 * call {@link #setUseMaterialThemeColors(boolean)}.
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Rows are matched in order and the first one that fits the current state wins. Row i pairs with
   * colors[i] in getMaterialThemeColorsTintList, so the two arrays must keep the same order.
   */
  public static final int[][] STATE_COLORS =
      new int[][] {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Built on first use by getMaterialThemeColorsTintList and reused after that, so later theme
   * changes do not rebuild it.
   */
  public ColorStateList tintList;

  public boolean useMaterialThemeColors;
  public boolean centerIfNoTextEnabled;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    // getContext() below returns the context handed to super here, which is the one from MaterialThemeOverlay.wrap
    // and not the raw constructor argument.
    super(
        MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
        attrs,
        R.attr.checkboxStyle);

    Context themedContext = getContext();
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            themedContext,
            attrs,
            a0.a_2.R,
            R.attr.checkboxStyle,
            R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
    // Index 0 is applied only when the attribute is set. Otherwise the state left by super is
    // kept.
    if (attributes.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext,
                                                                   attributes,
                                                                   0)
      );
    }

    // Defaults: theme colors are off and centering is on, as the class notes describe.
    useMaterialThemeColors =
        attributes.getBoolean(2, false);

    centerIfNoTextEnabled =
        attributes.getBoolean(1, true);

    // The TypedArray must not be read after this point.
    attributes.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The material tint is applied here only when CompoundButtonCompat.getButtonTintList(this) returns null.
    if (useMaterialThemeColors && (CompoundButtonCompat.getButtonTintList(this) == null)) {
      setUseMaterialThemeColors(true);
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The normal drawing path runs whenever centering is off or there is any text.
    if (!centerIfNoTextEnabled || !TextUtils.isEmpty(getText())) {
      super.onDraw(canvas);
      return;
    }

    Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
    if (buttonDrawable == null) {
      super.onDraw(canvas);
      return;
    }

    // ViewUtils.isLayoutRtl flips the direction of the shift.
    int boundsLeftOffset = ViewUtils.isLayoutRtl(this) ? -1 : 1;
    // Integer division rounds toward zero. For example, width 100 and intrinsic width 32 give dx =
    // 34, or -34 when the sign flips.
    int dx = boundsLeftOffset * ((getWidth() - buttonDrawable.getIntrinsicWidth()) / 2);
    // The canvas is saved and restored so the translation does not carry into later drawing.
    int saveCount = canvas.save();
    canvas.translate(dx, 0);
    super.onDraw(canvas);
    canvas.restoreToCount(saveCount);
    if (getBackground() != null) {
      // The bounds passed on are the button drawable's bounds moved by the same dx as the drawing.
      Rect bounds = buttonDrawable.getBounds();
      DrawableCompat.setHotspotBounds(
          getBackground(),
          bounds.left + dx,
          bounds.top,
          bounds.right + dx,
          bounds.bottom);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[][] stateColors = STATE_COLORS;
      int[] colors = new int[stateColors.length];
      int materialColorPrimary = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int materialColorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      int materialColorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Checkbox checked enabled
      colors[0] =
          MaterialColors.layer(
              materialColorSurface, materialColorPrimary, 1f);
      // Checkbox unchecked enabled
      colors[1] =
          MaterialColors.layer(materialColorSurface, materialColorOnSurface, 0.54f);
      // Checkbox checked disabled
      colors[2] =
          MaterialColors.layer(materialColorSurface, materialColorOnSurface, 0.38f);
      // Checkbox unchecked disabled
      colors[3] =
          MaterialColors.layer(materialColorSurface, materialColorOnSurface, 0.38f);
      tintList = new ColorStateList(stateColors, colors);
    }

    return tintList;
  }

  public void setCenterIfNoTextEnabled(boolean centerIfNoTextEnabled) {
    this.centerIfNoTextEnabled = centerIfNoTextEnabled;
  }

  /**
   * Passing false hands null to CompoundButtonCompat.setButtonTintList and leaves the cached tintList in place.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
