/*
 * Hands out one RxEventBus, created at class load and shared app-wide.
 */
package jp.ralvivo.app.rx;

public class RxEventBusProvider {

    private static final RxEventBus RX_EVENT_BUS = new RxEventBus();

    public static RxEventBus provide() {

        return RX_EVENT_BUS;
    }
}
