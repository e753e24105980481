/*
 * Setter contract for a touchable view's border, ripple, foreground, borderless, enabled,
 * touch-sound, exclusive and pointer-events props.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface TouchableProps extends ViewManagerWithGeneratedInterface {
  /**
   * Border and ripple colors are boxed Integers, so null can reach those setters, while border
   * width is a primitive float and ripple radius a primitive int.
   */
  void setBorderColor(View view, Integer borderColor);

  void setBorderStyle(View view, String borderStyle);

  void setBorderWidth(View view, float borderWidth);

  void setForeground(View view, boolean foreground);

  void setBorderless(View view, boolean borderless);

  void setEnabled(View view, boolean enabled);

  void setTouchSoundDisabled(View view, boolean touchSoundDisabled);

  void setRippleColor(View view, Integer rippleColor);

  void setRippleRadius(View view, int rippleRadius);

  void setExclusive(View view, boolean exclusive);

  void setPointerEvents(View view, String pointerEvents);
}
