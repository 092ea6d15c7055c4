package yesman.epicfight.api.client.input;

/** Stand-in for the combat mod's action handler. */
public interface DiscreteActionHandler {
    void onAction(Context context);

    record Context(boolean value) {
    }
}
