package api;

/** The client whose endpoints error reports go to. */
public interface ApiClient {
}
