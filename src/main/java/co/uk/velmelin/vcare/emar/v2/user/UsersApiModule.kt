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
