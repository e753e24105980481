/*
 * Setter contract for an SVG text element's props. It covers position and offsets, rotation, paint
 * and stroke, font, alignment baseline, vertical align, baseline shift, text length with
 * lengthAdjust, inline size, transform, mask, filter and a string content. Values that can take
 * more than one form arrive as Dynamic, enumerated stroke and clip choices arrive as ints, and
 * references such as clip path, markers, mask and filter arrive as strings.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgTextProps extends ViewManagerWithGeneratedInterface {
  /**
   * x, y, dx, dy and rotate all arrive as Dynamic, so each setter must check the runtime type
   * before reading a number or an array.
   */
  void setX(View view, Dynamic x);

  void setY(View view, Dynamic y);

  void setDx(View view, Dynamic dx);

  void setDy(View view, Dynamic dy);

  void setRotate(View view, Dynamic rotate);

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

  void setAlignmentBaseline(View view, String alignmentBaseline);

  void setVerticalAlign(View view, Dynamic verticalAlign);

  void setBaselineShift(View view, Dynamic baselineShift);

  void setLengthAdjust(View view, String lengthAdjust);

  void setTextLength(View view, Dynamic textLength);

  void setMatrix(View view, ReadableArray matrix);

  void setDisplay(View view, String display);

  void setMask(View view, String mask);

  void setPointerEvents(View view, String pointerEvents);

  /**
   * Color is a boxed Integer, so the setter can receive null, while the opacities and miter limit
   * are primitive floats.
   */
  void setColor(View view, Integer color);

  void setContent(View view, String content);

  void setName(View view, String name);

  void setResponsible(View view, boolean responsible);

  void setPropList(View view, ReadableArray propList);

  void setFilter(View view, String filter);

  /**
   * inlineSize is a Dynamic like the other length-style props, so its type must also be checked
   * before use.
   */
  void setInlineSize(View view, Dynamic inlineSize);
}
