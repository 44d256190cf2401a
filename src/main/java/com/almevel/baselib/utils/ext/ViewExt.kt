/*
 * Extension helpers for views: dp-to-pixel conversion, a press scale animation, fade show and
 * hide, soft keyboard show, hide and detection, throttled RxBinding click streams, and an EditText
 * filter that removes a just-typed disallowed character. The click helpers build on each other:
 * subscribe goes through clicksAndAutoDispose, which wraps the 500 ms clicksThrottleFirst stream.
 */
package com.almevel.baselib.utils.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.round

/**
 * 扩展属性：将Dp转为px
 */
val Number.dp: Int
    get() {
        // Uses the system display metrics rather than a context's, and rounds to the nearest
        // pixel, e.g. 16.dp at density 2.75 gives 44.
        return Resources.getSystem().run {
            round(toFloat() * this.displayMetrics.density).toInt()
        }
    }

/**
 * 点击缩放动画
 * View.scaleX
 */
fun View.anim() {
    // Shrinks to 80% on both axes and then grows back; the set's 100 ms duration applies to each
    // child, so the press lasts about 200 ms.
    val animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f)
    val animator2 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f)
    val animator3 = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1f)
    val animator4 = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1f)
    val animatorSet = AnimatorSet()
    animatorSet.play(animator1).with(animator2)
    // Chaining after animator2 starts the grow step only once the shrink pair has finished.
    animatorSet.play(animator3).with(animator4).after(animator2)
    animatorSet.duration = 100
    animatorSet.start()
}

/**
 * 扩展函数：View显示隐藏动画
 */
fun View.fade(show: Boolean) {
    // Cancels any running alpha animation so a new fade starts from the values set below instead
    // of racing the old one.
    ViewCompat.animate(this).cancel()

    if (show) {
        // isShown is also false when an ancestor is hidden, so the view is faded in whenever it or
        // a parent is not visible.
        if (!this.isShown) {
            // Fade-in the view
            this.apply {
                visibility = View.VISIBLE
                alpha = 0f
            }

            // Fade-in the view.
            ViewCompat.animate(this)
                .alpha(1f)
                .start()
        }
    } else {
        if (this.isShown) {
            // Fade-out the view
            this.apply {
                alpha = 1f
            }

            ViewCompat.animate(this)
                .alpha(0f)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationEnd(view: View?) {
                        view ?: return
                        // The animator obtained for a view is reused, so a listener left set here
                        // would also fire after a later fade-in and hide the view again.
                        ViewCompat.animate(view).setListener(null)

                        // Once fade-out animation is finished, hide the view
                        view.visibility = View.INVISIBLE
                    }
                })
                .start()
        }
    }
}

/**
 * 扩展函数：对view进行显示键盘操作
 */
fun EditText.showSoftInput(activity: Activity?) {
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.requestFocus()
    // With a null activity only focus is requested and the keyboard state is left unchanged.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

/**
 * 使用rxbinding的view Click方法，返回Observable，指定防抖间隔为500ms
 */
fun View.clicksThrottleFirst(): Observable<Unit> = clicks().throttleFirst(500, TimeUnit.MILLISECONDS)!!

/**
 * 使用rxbinding的view Click方法，返回Observable，指定防抖间隔为1000ms
 */
fun View.clicksLongThrottleFirst(): Observable<Unit> = clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)!!

/**
 * The returned proxy disposes its subscription when the given scope ends, so callers need not
 * dispose it themselves.
 */
fun View.clicksAndAutoDispose(scope: ScopeProvider): ObservableSubscribeProxy<Unit> =
    clicksThrottleFirst().`as`(AutoDispose.autoDisposable(scope))!!

fun View.subscribe(scope: ScopeProvider, onNext: Consumer<Unit>): Disposable =
    clicksAndAutoDispose(scope).subscribe(onNext)

/**
 * Has no scope; the caller must keep and dispose the returned Disposable.
 */
fun View.subscribe1(onNext: Consumer<Unit>): Disposable = clicksThrottleFirst().subscribe(onNext)

/**
 * 禁止输入表情字符：删除光标前刚输入的非法字符
 */
fun EditText.forbidEmoji() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Only the single character just before the cursor is checked; with no cursor or the
            // cursor at 0 the index is negative and nothing happens.
            val index = Selection.getSelectionStart(s) - 1
            if (index > 0 || index == 0) {
                s?.let {
                    if (!isEmojiCharacter(s[index])) {
                        // Deleting re-runs this watcher, which then checks the preceding character
                        // that was already accepted, so it stops after one removal.
                        this@forbidEmoji.text.delete(index, index + 1)
                    }
                }
            }
        }
    })
}

/**
 * 字符是否为允许输入的普通字符（非表情）
 */
private fun isEmojiCharacter(codePoint: Char): Boolean {
    // Returns true for allowed characters; anything else, such as a surrogate in 0xD800–0xDFFF,
    // makes the watcher delete it.
    return codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar() || codePoint == 0xD.toChar() || codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar() || codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar() || codePoint.toInt() >= 0x10000 && codePoint.toInt() <= 0x10FFFF
}

/**
 * 键盘是否弹起
 */
fun isKeyboardShown(rootView: View): Boolean {
    val SOFT_KEYBOARD_MIN_HEIGHT = 128
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)
    val dm = rootView.resources.displayMetrics
    // Measures how much of the root view is covered below the visible window frame.
    val heightDiff = rootView.bottom - r.bottom
    // The 128 dp threshold scales with density, e.g. at density 3 the keyboard counts as shown
    // only above 384 px.
    return heightDiff > SOFT_KEYBOARD_MIN_HEIGHT * dm.density
}

/**
 * 隐藏键盘
 *
 * view View
 */
fun hideSoftInputManger(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        view.windowToken, 0
    )
}
