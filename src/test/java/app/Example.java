package app;

import app.camera.EntryStore;
import app.camera.LambdaAdapter;
import app.camera.SetEvictionTransaction;
import app.camera.StoreAction;

/**
 * Records a few entries, removes one and prunes the rest, printing the preferences after each
 * step.
 */
public class Example {
    public static void main(String[] args) {
        EntryStore store = new EntryStore();
        K0.b_2 preferences = new K0.b_2();
        String today = store.formatTime(System.currentTimeMillis());
        String[][] entries = {{"2024-05-01", "sdkA"}, {"2024-05-02", "sdkB"}, {today, "sdkA"}};
        for (String[] entry : entries) {
            new SetEvictionTransaction(store, entry[0], entry[1], a.a_2.C(entry[1])).invoke(preferences);
            System.out.println("record " + entry[0] + ": " + preferences.a());
        }
        new StoreAction(0, store, "2024-05-02").invoke(preferences);
        System.out.println("remove 2024-05-02: " + preferences.a());
        new LambdaAdapter(0, store).invoke(preferences);
        System.out.println("prune to " + today + ": " + preferences.a());
    }
}
