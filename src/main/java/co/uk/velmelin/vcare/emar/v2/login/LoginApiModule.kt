package co.uk.velmelin.vcare.emar.v2.login

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class LoginApiModule {
    @Provides
    @Singleton
    fun loginApi(@Named("authApiRetrofitClient") retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }
}
