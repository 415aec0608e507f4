package app.crash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for the native crash component until it is available; componentRef holds it once set.
 */
public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
