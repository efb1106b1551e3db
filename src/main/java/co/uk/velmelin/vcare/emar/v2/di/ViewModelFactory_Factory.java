/*
 * Wraps a Lazy view model in a ViewModelFactory, passing it on without resolving it.
 */
package co.uk.velmelin.vcare.emar.v2.di;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;

public final class ViewModelFactory_Factory {
  public static <VM extends ViewModel> ViewModelFactory<VM> newInstance(Lazy<VM> viewModel) {
    return new ViewModelFactory<VM>(viewModel);
  }
}
