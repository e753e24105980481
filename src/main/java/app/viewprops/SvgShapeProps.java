/*
 * Setter contract for an SVG shape-style element's paint, stroke, clip, marker, font, transform,
 * mask and filter props. It also covers align, meetOrSlice and the minX, minY, vbWidth and
 * vbHeight floats. Paints, stroke width, dash array and the font values arrive as Dynamic, so
 * their setters must check the runtime type. Fill rule, line cap, line join, clip rule, vector
 * effect and meetOrSlice arrive as ints, and clip path, markers, mask and filter arrive as
 * strings.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgShapeProps extends ViewManagerWithGeneratedInterface {
  void setFill(View view, Dynamic fill);

  void setFillOpacity(View view, float fillOpacity);

  void setFillRule(View view, int fillRule);

  void setStroke(View view, Dynamic stroke);

  void setStrokeOpacity(View view, float strokeOpacity);

  void setStrokeWidth(View view, Dynamic strokeWidth);

  void setStrokeLinecap(View view, int strokeLinecap);

  void setStrokeLinejoin(View view, int strokeLinejoin);

  void setStrokeDasharray(View view, Dynamic strokeDashArray);

  void setStrokeDashoffset(View view, float strokeDashOffset);

  void setStrokeMiterlimit(View view, float strokeMiterLimit);

  void setClipRule(View view, int clipRule);

  void setClipPath(View view, String clipPath);

  void setVectorEffect(View view, int vectorEffect);

  void setMarkerStart(View view, String markerStart);

  void setMarkerMid(View view, String markerMid);

  void setMarkerEnd(View view, String markerEnd);

  void setFont(View view, Dynamic font);

  void setFontSize(View view, Dynamic fontSize);

  void setFontWeight(View view, Dynamic fontWeight);

  void setMatrix(View view, ReadableArray matrix);

  void setDisplay(View view, String display);

  void setMask(View view, String mask);

  void setPointerEvents(View view, String pointerEvents);

  /**
   * Color is a boxed Integer, so the setter can receive null.
   */
  void setColor(View view, Integer color);

  void setName(View view, String name);

  void setResponsible(View view, boolean responsible);

  void setPropList(View view, ReadableArray propList);

  void setAlign(View view, String align);

  void setMeetOrSlice(View view, int meetOrSlice);

  /**
   * minX, minY, vbHeight and vbWidth arrive through four separate calls, so each setter sees only
   * one of the four values at a time.
   */
  void setMinX(View view, float minX);

  void setMinY(View view, float minY);

  void setVbHeight(View view, float vbHeight);

  void setVbWidth(View view, float vbWidth);

  void setFilter(View view, String filter);
}
