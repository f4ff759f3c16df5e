package app.wallet;

public final class EmptyPlaceholder {
}
