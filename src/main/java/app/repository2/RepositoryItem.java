package app.repository2;

/** An item of the payment repository, handed to a result listener. */
public class RepositoryItem {
}
