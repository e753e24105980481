/*
 * Creates SheetViewModel objects for a ViewModelProvider, using the application and
 * SavedStateHandle obtained from the creation extras plus the sheet id fixed at construction;
 * every requested class gets a SheetViewModel.
 */
package app.component;

import androidx.lifecycle.SavedStateHandleSupport;

import support.ExtrasHelper;

public final class SheetViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
  public final Integer sheetId;

  public SheetViewModelFactory(Integer sheetId) {
    this.sheetId = sheetId;
  }

  @Override
  public androidx.lifecycle.ViewModel c(Class aClass,
      androidx.lifecycle.viewmodel.MutableCreationExtras mutableCreationExtra) {
    return new SheetViewModel(ExtrasHelper.getApplication(mutableCreationExtra), SavedStateHandleSupport.a(mutableCreationExtra), sheetId);
  }
}
