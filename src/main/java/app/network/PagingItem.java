package app.network;

/** An item sent by the pager. */
public final class PagingItem {
}
