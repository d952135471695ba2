/*
 * Builds what SelectCountryActivity needs: its presenter, a country list, an adapter over that
 * list, and a RecyclerView layout manager. initialize wires all four as memoized providers, and
 * inject pulls each one and sets it on the activity, starting with the presenter. The adapter is
 * built from the same memoized countries provider that feeds the activity's countries field, so
 * both rely on one list instance per component.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.di.module.SelectCountryModule;
import com.valtabex.pro.main.mvp.model.SelectCountryModel;
import com.valtabex.pro.main.mvp.model.SelectCountryModelFactory;
import com.valtabex.pro.main.mvp.presenter.SelectCountryPresenter;
import com.valtabex.pro.main.mvp.presenter.SelectCountryPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.SelectCountryActivity;
import com.valtabex.pro.main.mvp.ui.activity.SelectCountryActivityMembersInjector;
import com.valtabex.pro.main.mvp.ui.adapter.CountryListAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires SelectCountryActivity: its presenter, and one country list with its adapter.
 */
public final class DaggerSelectCountryComponent implements SelectCountryComponent {
  private Provider<SelectCountryPresenter> presenterProvider;

  private Provider<List<Country>> countriesProvider;

  private Provider<CountryListAdapter> adapterProvider;

  /**
   * Built from the view provider, so the layout manager depends on the CountryListView given to
   * the builder.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerSelectCountryComponent(AppComponent appComponent, CountryListView view) {
    initialize(appComponent, view);
  }

  public static SelectCountryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final CountryListView view) {
    // Shared by the model and presenter factories. It is not memoized, so each get() asks the
    // AppComponent again and throws NullPointerException if it returns null.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<SelectCountryModel> modelProvider = DoubleCheck.provider(SelectCountryModelFactory.create(
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        applicationProvider));
    // One view provider serves both the presenter and the layout manager, so both see the same
    // CountryListView.
    Provider<CountryListView> viewProvider = InstanceFactory.create(view);
    // The raw cast lets the typed model provider reach the presenter factory; because generics are
    // erased, nothing is checked at runtime.
    this.presenterProvider = DoubleCheck.provider(SelectCountryPresenterFactory.create(
        (Provider) modelProvider,
        viewProvider,
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        applicationProvider,
        () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    // Each SelectCountryModule result is wrapped in DoubleCheck, so the list, the adapter and the
    // layout manager are each created at most once per component.
    this.countriesProvider = DoubleCheck.provider(SelectCountryModule.provideCountries());
    this.adapterProvider = DoubleCheck.provider(SelectCountryModule.provideAdapter(countriesProvider));
    this.layoutManagerProvider = DoubleCheck.provider(SelectCountryModule.provideLayoutManager(viewProvider));
  }

  @Override
  public void inject(SelectCountryActivity activity) {
    // Every provider used here is memoized, so a second inject on the same component sets the same
    // four instances again.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    SelectCountryActivityMembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    SelectCountryActivityMembersInjector.injectAdapter(activity, adapterProvider.get());
    SelectCountryActivityMembersInjector.injectCountries(activity, countriesProvider.get());
  }

  private static final class Builder implements SelectCountryComponent.Builder {
    private CountryListView module;

    private AppComponent appComponent;

    @Override
    public Builder bindComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindModule(CountryListView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SelectCountryComponent build() {
      // Throws IllegalStateException if a setter was never called; the view is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(module, CountryListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCountryComponent(appComponent, module);
    }
  }
}
