package app.core;

import androidx.lifecycle.T_2;

/**
 * Mutable holder for one view model. The field is null until assigned.
 */
public final class ViewModelHolder {
   public T_2 viewModel;
}
