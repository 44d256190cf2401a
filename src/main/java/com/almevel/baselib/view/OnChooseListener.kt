/*
 * Defines the two callbacks that ChoosePicDialogFragment calls for its camera and gallery choices.
 */
package com.almevel.baselib.view

interface OnChooseListener {

  fun onTakeChoose()

  fun onAlbumChoose()
}
