package app.di;

import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ViewModelFactoryHolder;

/**
 * Exposes the view model provider map; HiltViewModelMap is the implementation.
 */
public abstract class ViewModelFactoryBase
  implements ViewModelFactoryHolder.Entry, GeneratedComponent {}
