/*
 * A mutable slot for one ViewModel, null until some code assigns it.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ViewModelHolder {
   public ViewModel viewModel;
}
