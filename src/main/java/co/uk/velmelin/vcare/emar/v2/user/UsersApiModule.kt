/*
 * Dagger module that creates the user and service-user Retrofit interfaces, one singleton for
 * each. It also declares the service-user URL path constants those interfaces use.
 * ManagerUnitUserApi is built from a separately named Retrofit client, while the other two use the
 * default client.
 */
package co.uk.velmelin.vcare.emar.v2.user

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class UsersApiModule {
    @Provides
    @Singleton
    fun usersApi(retrofit: Retrofit): UnitUserApi {
        return retrofit.create(UnitUserApi::class.java)
    }

    @Provides
    @Singleton
    fun managerUnitUserApi(@Named("managerAuthApiRetrofitClient") retrofit: Retrofit): ManagerUnitUserApi {
        return retrofit.create(ManagerUnitUserApi::class.java)
    }

    @Provides
    @Singleton
    fun serviceUsersApi(retrofit: Retrofit): ServiceUserApi {
        return retrofit.create(ServiceUserApi::class.java)
    }
}

/**
 * These constants are const val, so they can be used in the annotation arguments in
 * ServiceUserApi.
 */
const val singleServiceUserUrlPath = "api/v1/unit/{unitId}/serviceUser/{serviceUserId}"
const val serviceUsersUrlPath = "api/v1/unit/{unitId}/serviceUser"
/**
 * Unlike the two paths above, the image paths spell ServiceUser with a capital S.
 */
const val serviceUserImageUrlPath = "api/v1/unit/{unitId}/ServiceUser/{serviceUserId}/ServiceUserImage/{imageId}"
const val serviceUserPostImageUrlPath = "api/v1/unit/{unitId}/ServiceUser/{serviceUserId}/ServiceUserImage"
