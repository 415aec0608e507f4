package app.functional;

public interface Predicate {
}
