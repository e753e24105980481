package configure;

/** The ad view part that a drawable is set on. */
public class ConfigureSuccess {
}
