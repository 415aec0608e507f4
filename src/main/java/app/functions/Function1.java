package app.functions;

public interface Function1 {
}
