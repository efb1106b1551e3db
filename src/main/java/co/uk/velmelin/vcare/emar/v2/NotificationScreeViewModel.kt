/*
 * Holds notification screen state built once from the injected screen arguments, with no further
 * behaviour.
 */
package co.uk.velmelin.vcare.emar.v2

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData

import javax.inject.Inject

class NotificationScreeViewModel @Inject constructor(
  val args: NotificationScreenArgs
) : BaseViewModelData<NotificationScreenData>(NotificationScreenData(args))
