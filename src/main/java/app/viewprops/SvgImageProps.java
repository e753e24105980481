/*
 * Setter contract for an SVG image element's props: href, size, fill and stroke paint, clip,
 * markers, transform matrix, mask, filter, pointer events, color and position. Width, height,
 * paints, stroke width, dash array, x and y arrive as Dynamic, so each setter must check the
 * runtime type before reading. Fill rule, line cap, line join, clip rule and vector effect arrive
 * as ints, while clip path, markers, mask, display and filter arrive as strings.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgImageProps extends ViewManagerWithGeneratedInterface {
  void setHref(View view, String href);

  void setWidth(View view, Dynamic width);

  void setHeight(View view, Dynamic height);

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

  void setMatrix(View view, ReadableArray matrix);

  void setDisplay(View view, String display);

  void setMask(View view, String mask);

  void setPointerEvents(View view, String pointerEvents);

  /**
   * Color is a boxed Integer, so null can reach this setter, unlike the primitive opacity and
   * miter values.
   */
  void setColor(View view, Integer color);

  void setName(View view, String name);

  void setResponsible(View view, boolean responsible);

  void setPropList(View view, ReadableArray propList);

  void setFilter(View view, String filter);

  void setX(View view, Dynamic x);

  void setY(View view, Dynamic y);
}
