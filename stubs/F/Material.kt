/*
 * Stand-in for Material 3's Text, buttons, text field, slider, theme and scaffold, under their
 * shrunk names: each becomes a plain Android view (TextView, Button with a word, EditText, SeekBar).
 * Theme colours and text styles are kept for the code that reads them, not drawn.
 */
package F

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

object R0_2 {
    /** Text. */
    @JvmStatic
    fun b(
        text: String, modifier: U.p_2?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: C0.Q_2?, composer: I.p_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Only the string is shown: colour, size, style, alignment and line limits are ignored,
        // while Material's Text applies them.
        if (composer.text(text)) composer.add(TextView(composer.context).apply { this.text = text }, modifier)
    }
}

object W_2 {
    /** Button: a button whose word is the text of its content. */
    @JvmStatic
    fun b(onClick: O1.a_2, modifier: U.p_2?, enabledDefault: Boolean, colors: Any?, content: Q.e_2, composer: I.p_2, changed: Int) =
        button(onClick, modifier, true, content, composer)

    /** IconButton: the icon is missing art, so its content gives the button a word. Bit 4 of [defaults] keeps enabled at its default (true). */
    @JvmStatic
    fun c(onClick: O1.a_2, modifier: U.p_2?, enabled: Boolean, colors: Any?, content: Q.e_2, composer: I.p_2, changed: Int, defaults: Int) =
        button(onClick, modifier, enabled || defaults and 4 != 0, content, composer)

    private fun button(onClick: O1.a_2, modifier: U.p_2?, enabled: Boolean, content: Q.e_2, composer: I.p_2) {
        val word = composer.captureText { content.g(composer, 0) }
        val button = Button(composer.context)
        button.text = word
        button.isEnabled = enabled
        button.setOnClickListener { onClick.b() }
        composer.add(button, modifier)
    }
}

object S_2 {
    /** TextField: an EditText whose hint is the label (and placeholder); typing calls [onValueChange]. */
    @JvmStatic
    fun a(
        value: String, onValueChange: O1.c_2, modifier: U.p_2?, readOnly: Boolean, textStyle: Any?, label: Q.e_2?, placeholder: Q.e_2?,
        trailingIcon: Q.e_2?, visualTransformation: H0.F_2?, keyboardOptions: x.S_2?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: I.p_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        val context = composer.context
        composer.node(LinearLayout(context), modifier)
        val field = EditText(context)
        field.hint = listOfNotNull(label, placeholder).joinToString(" — ") { words -> composer.captureText { words.g(composer, 0) } }
        field.isSingleLine = singleLine
        if (visualTransformation is H0.q_2) {
            field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            field.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        field.setText(value)
        // readOnly disables the EditText here, so it can take no focus or selection. A read-only
        // Material TextField still takes focus and lets its text be copied.
        field.isEnabled = !readOnly
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                onValueChange.k(s.toString())
            }
        })
        composer.add(field, null)
        field.layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
        trailingIcon?.g(composer, 0)
        composer.p(true)
    }
}

object C0_2 {
    /** Slider: a SeekBar over the whole numbers of [valueRange]. */
    @JvmStatic
    fun b(
        value: Float, onValueChange: O1.c_2, modifier: U.p_2?, enabledDefault: Boolean, valueRange: U1.a_2, steps: Int,
        onValueChangeFinished: Any?, colors: Any?, composer: I.p_2, changed: Int,
    ) {
        val bar = SeekBar(composer.context)
        // steps and onValueChangeFinished are ignored, and SeekBar progress is whole, so only
        // whole values are reachable. Material's Slider is continuous when steps is 0.
        bar.max = Math.round(valueRange.b - valueRange.a)
        bar.progress = Math.round(value - valueRange.a)
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onValueChange.k(valueRange.a + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        composer.add(bar, modifier)
    }
}

/** A colour scheme; the stand-in keeps the colours that the app reads: [o] on background, [p] surface, [s] on surface variant, [w] error. */
class k_2(
    a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long,
    @JvmField val o: Long, @JvmField val p: Long, q: Long, r: Long, @JvmField val s: Long, t: Long, u: Long, v: Long, @JvmField val w: Long,
    x: Long, y: Long, z: Long, a1: Long, b1: Long, c1: Long, d1: Long, e1: Long, f1: Long, g1: Long, h1: Long, i1: Long, j1: Long,
)

object m_2 {
    /** The colour scheme in force. */
    @JvmField
    val a = I.Y0_2(null)

    /** A light colour scheme: the given colours fill the slots whose bit in [defaults] is clear, in order; the others are black. */
    @JvmStatic
    fun c(vararg colorsAndDefaults: Long): k_2 {
        val defaults = colorsAndDefaults.last().toInt()
        val given = colorsAndDefaults.dropLast(1).iterator()
        val slots = LongArray(36) { index ->
            if ((index >= 32 || defaults and (1 shl index) == 0) && given.hasNext()) given.next() else b0.z_2.d(0xFF000000L)
        }
        return k_2(
            slots[0], slots[1], slots[2], slots[3], slots[4], slots[5], slots[6], slots[7], slots[8], slots[9], slots[10], slots[11],
            slots[12], slots[13], slots[14], slots[15], slots[16], slots[17], slots[18], slots[19], slots[20], slots[21], slots[22],
            slots[23], slots[24], slots[25], slots[26], slots[27], slots[28], slots[29], slots[30], slots[31], slots[32], slots[33],
            slots[34], slots[35],
        )
    }
}

/** Typography: three text styles and a mask of the defaulted ones. */
class X0_2(@JvmField val g: C0.Q_2?, @JvmField val j: C0.Q_2?, @JvmField val m: C0.Q_2?, defaults: Int)

object Y0_2 {
    /** The typography in force. */
    @JvmField
    val a = I.Y0_2(null)
}

object D {
    /** MaterialTheme: provides the colours and typography to [content]. */
    @JvmStatic
    fun a(colors: k_2, shapes: Any?, typography: X0_2, content: Q.e_2, composer: I.p_2, changed: Int) {
        composer.provide(m_2.a, colors)
        composer.provide(Y0_2.a, typography)
        content.g(composer, 0)
    }
}

object d0_2 {
    /** Scaffold without bars: the content fills it. */
    @JvmStatic
    fun a(
        modifier: U.p_2, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Q.e_2, composer: I.p_2, changed: Int,
    ) {
        // The bars, snackbar host, floating action button and colours are ignored, while
        // Material's Scaffold lays them out around the content.
        composer.node(FrameLayout(composer.context), modifier)
        content.e(s.H_2(0f), composer, 0)
        composer.p(true)
    }
}
