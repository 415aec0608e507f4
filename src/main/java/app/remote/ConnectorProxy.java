package app.remote;

import java.util.concurrent.atomic.AtomicReference;

import app.connector.Connector;

/**
 * Stands for the analytics connector until it is available; connectorRef holds it once set.
 */
public class ConnectorProxy {
    public final AtomicReference<Connector> connectorRef = new AtomicReference<>();
}
