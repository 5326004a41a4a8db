package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import dispatch.IndexedFunction;

import drawing.ShaderBrush;

import geometry.PackedSize;

import runtime.DerivedValue;
import runtime.MutableValue;
import runtime.StateHelpers;

import text.TextDrawing;

/**
 * A span that paints text with the brush's shader at a fixed alpha.
 */
public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
   public final ShaderBrush brush;
   public final float alpha;
   public final MutableValue sizeState;
   public final DerivedValue shader;

   public GradientTextStyle(ShaderBrush brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      // Both packed floats are NaN: no size is known yet.
      this.sizeState = StateHelpers.mutableValueOf(new PackedSize(9205357640488583168L));
      // The shader is a derived value, recomputed when state it reads, such as sizeState,
      // changes.
      this.shader = StateHelpers.derivedValueOf(new IndexedFunction(19, this));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      TextDrawing.setPaintAlpha(paint, this.alpha);
      paint.setShader((Shader)this.shader.getValue());
   }
}
