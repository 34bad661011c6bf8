/*
 * Keeps an ordered list of MenuProviders, forwards menu creation and item selection to them, and
 * runs the given callback whenever the list changes. Lifecycle-aware registrations attach one
 * observer per provider through a LifecycleBinding stored in providerBindings. A new registration
 * for the same provider detaches the old binding first. ON_DESTROY removes both the provider and
 * its observer, and the state-based overload also adds and drops the provider as the lifecycle
 * crosses the given state.
 */
package unnamed;

import androidx.core.view.MenuProvider;

import androidx.lifecycle.LifecycleOwner;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tracks menu providers and invalidates the menu whenever the set of providers changes. */
public class MenuProviderRegistry {

  /**
   * Copy-on-write means the dispatch loops iterate a snapshot, even if a provider adds or removes
   * itself while it is being called.
   */
  private final CopyOnWriteArrayList<MenuProvider>
      menuProviders = new CopyOnWriteArrayList<>();
  private final Map<MenuProvider, LifecycleBinding>
      providerBindings = new HashMap<>();
  private final Runnable invalidateCallback;

  public MenuProviderRegistry(@NonNull Runnable invalidateCallback) {
    this.invalidateCallback = invalidateCallback;
  }

  public void addMenuProvider(@NonNull MenuProvider provider) {
    menuProviders.add(provider);
    invalidateCallback.run();
  }

  public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    for (MenuProvider provider : menuProviders) {
      provider.onCreateMenu(menu, menuInflater);
    }
  }

  public boolean onMenuItemSelected(@NonNull MenuItem item) {
    for (MenuProvider provider : menuProviders) {
      // The first provider in insertion order that handles the item wins, and later providers are
      // not asked.
      if (provider.onMenuItemSelected(item)) {
        return true;
      }
    }
    return false;
  }

  public void removeMenuProvider(@NonNull MenuProvider provider) {
    menuProviders.remove(provider);
    LifecycleBinding binding = providerBindings.remove(provider);
    if (binding != null) {
      binding.detach();
    }
    invalidateCallback.run();
  }

  /**
   * The provider is listed at once, and the observer only ever removes it, on ON_DESTROY.
   */
  public void addMenuProvider(MenuProvider provider, @NonNull LifecycleOwner owner) {
    addMenuProvider(provider);
    Lifecycle lifecycle = owner.getLifecycle();

    LifecycleBinding binding = providerBindings.remove(provider);
    if (binding != null) {
      binding.detach();
    }

    LifecycleEventObserver observer = (lifecycleOwner, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        removeMenuProvider(provider);
      }
    };
    providerBindings.put(provider, new LifecycleBinding(lifecycle, observer));
  }

  @SuppressLint("LambdaLast")
  public void addMenuProvider(final MenuProvider provider, @NonNull LifecycleOwner owner,
      @NonNull final Lifecycle.State state) {
    Lifecycle lifecycle = owner.getLifecycle();

    LifecycleBinding binding = providerBindings.remove(provider);
    if (binding != null) {
      binding.detach();
    }

    LifecycleEventObserver observer = (lifecycleOwner, event) -> {
      // Example with RESUMED: ON_RESUME adds the provider, ON_PAUSE drops it from the list but
      // keeps the binding so it can return, and ON_DESTROY removes both. Lifecycle replays events
      // up to the current state on addObserver, so an owner that is already resumed adds the
      // provider at once.
      if (event == Lifecycle.Event.upTo(state)) {
        addMenuProvider(provider);
      } else if (event == Lifecycle.Event.ON_DESTROY) {
        removeMenuProvider(provider);
      } else if (event == Lifecycle.Event.downFrom(state)) {
        menuProviders.remove(provider);
        invalidateCallback.run();
      }
    };
    providerBindings.put(provider, new LifecycleBinding(lifecycle, observer));
  }


  private static class LifecycleBinding {
    @NonNull
    final Lifecycle lifecycle;
    private LifecycleEventObserver observer;

    LifecycleBinding(@NonNull Lifecycle lifecycle, @NonNull LifecycleEventObserver observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
      this.lifecycle.addObserver(observer);
    }

    void detach() {
      lifecycle.removeObserver(observer);
      observer = null;
    }
  }
}
