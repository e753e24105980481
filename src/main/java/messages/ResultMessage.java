package messages;

/** The message a result listener receives with a repository item. */
public class ResultMessage {
}
