/*
 * Shows a full-width dialog pinned to the bottom of the screen with three choices: take a photo,
 * pick from the gallery, or cancel. The host passes an OnChooseListener through
 * setOnChooseListener. A camera or gallery tap calls the matching listener method and then
 * dismisses the dialog, while cancel only dismisses. The listener lives only in a field and may be
 * null, in which case every tap just closes the dialog.
 */
package com.almevel.baselib.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.almevel.baselib.utils.ext.clicksThrottleFirst
import com.almevel.baselibrary.R

class ChoosePicDialogFragment : DialogFragment() {

  private var mOnChooseListener: OnChooseListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.common_dialog)
    // Back presses and outside taps cannot cancel the dialog, so only the three buttons close it.
    isCancelable = false
  }

  override fun onStart() {
    super.onStart()
    // The window exists by onStart, so layout changes happen here. Clearing the decor padding lets
    // MATCH_PARENT reach both screen edges. The !! throws if no dialog is attached.
    val window = dialog?.window!!
    window.decorView.setPadding(0, 0, 0, 0)
    val lp = window.attributes
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.BOTTOM
    window.attributes = lp
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_chosse_photo, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val tvTakePic = view.findViewById<TextView>(R.id.camera)
    val tvSelectPic = view.findViewById<TextView>(R.id.gallery)
    val tvClose = view.findViewById<TextView>(R.id.cancel)

    // The listener is called before dismiss. With a null listener the tap only closes the dialog.
    tvTakePic.clicksThrottleFirst().subscribe {
      mOnChooseListener?.onTakeChoose()
      dismiss()
    }

    tvSelectPic.clicksThrottleFirst().subscribe {
      mOnChooseListener?.onAlbumChoose()
      dismiss()
    }

    tvClose.clicksThrottleFirst().subscribe {
      dismiss()
    }
  }

  fun setOnChooseListener(onChooseListener: OnChooseListener?) {
    mOnChooseListener = onChooseListener
  }

}
