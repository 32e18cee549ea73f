/*
 * Builds the PendingOrderRepository from four inputs: the current AppCompatActivity, a
 * WebSocketProvider, the MyOrderApi and the PendingOrderAPI. get resolves the four providers in
 * that order on every call and passes them to PendingOrderModule.createRepository through the
 * static provideDataSource, which is shared by get and by direct callers. No instance is kept
 * here, so caching is left to whoever holds the factory.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.feature.myorder.MyOrderApi;

public final class PendingOrderDataSourceFactory implements dagger.internal.Factory<PendingOrderRepository> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  private final javax.inject.Provider<WebSocketProvider> webSocketProvider;

  private final javax.inject.Provider<MyOrderApi> orderApiProvider;

  /**
   * Kept apart from orderApiProvider because createRepository takes both APIs as separate
   * arguments.
   */
  private final javax.inject.Provider<PendingOrderAPI> pendingOrderApiProvider;

  public PendingOrderDataSourceFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<WebSocketProvider> webSocketProvider,
      javax.inject.Provider<MyOrderApi> orderApiProvider,
      javax.inject.Provider<PendingOrderAPI> pendingOrderApiProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.webSocketProvider = webSocketProvider;
    this.orderApiProvider = orderApiProvider;
    this.pendingOrderApiProvider = pendingOrderApiProvider;
  }

  @Override
  public PendingOrderRepository get() {
    // Arguments are evaluated left to right, so an exception from one provider, such as the
    // activity, stops the later ones and the module is never reached.
    return provideDataSource(appCompatActivityProvider.get(), webSocketProvider.get(), orderApiProvider.get(), pendingOrderApiProvider.get());
  }

  public static PendingOrderDataSourceFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<WebSocketProvider> webSocketProvider,
      javax.inject.Provider<MyOrderApi> orderApiProvider,
      javax.inject.Provider<PendingOrderAPI> pendingOrderApiProvider) {
    return new PendingOrderDataSourceFactory(appCompatActivityProvider, webSocketProvider, orderApiProvider, pendingOrderApiProvider);
  }

  public static PendingOrderRepository provideDataSource(androidx.appcompat.app.AppCompatActivity appCompatActivity,
      WebSocketProvider webSocket, MyOrderApi orderApi, PendingOrderAPI pendingOrderApi) {
    // If createRepository returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createRepository(appCompatActivity, webSocket, orderApi, pendingOrderApi));
  }
}
