@file:JvmName("SyncDialogKt")

package co.uk.velmelin.vcare.emar.v2.sync

/**
 * Process-wide mutable flag shared by every SyncDialog instance, not owned by any one dialog.
 */
var globalCloseSyncDialog: Boolean = false
