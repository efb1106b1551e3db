/*
 * Provides the four BLE device managers to Dagger and bundles them into a single multi-device
 * client. The manager providers are unscoped, so each injection builds a fresh manager. Context
 * and UserSession must be bound elsewhere in the component.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.content.Context

import co.uk.velmelin.vcare.emar.v2.session.UserSession

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RxBleModule {
	/**
	 * Singleton scope means every injection shares one client, holding the managers made when it
	 * was first built.
	 */
	@Provides
	@Singleton
	fun bleDeviceClient(
		bm57DeviceManager: BM57BleDeviceManager,
		bm54DeviceManager: BM54BleDeviceManager,
		po60DeviceManager: PO60BleDeviceManager,
		nc150DeviceManager: NC150BleDeviceManager,
		userSession: UserSession
	): BleMultipleDeviceClient =
		BleMultipleDeviceClient(
			bm57DeviceManager,
			bm54DeviceManager,
			po60DeviceManager,
			nc150DeviceManager,
			userSession
		)
	
	@Provides
	fun bm54DeviceManager(
		context: Context,
	): BM54BleDeviceManager = BM54BleDeviceManager(context)
	
	
	@Provides
	fun bm57DeviceManager(
		context: Context,
		userSession: UserSession
	): BM57BleDeviceManager = BM57BleDeviceManager(context, userSession)
	
	@Provides
	fun po60DeviceManager(
		context: Context
	): PO60BleDeviceManager = PO60BleDeviceManager(context)
	
	@Provides
	fun nc150DeviceManager(
		context: Context, userSession: UserSession
	): NC150BleDeviceManager = NC150BleDeviceManager(context, userSession)
}
