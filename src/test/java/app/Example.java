/*
 * Runs the entry store end to end on an in-memory preferences object: three recorded entries, one
 * removal, then a prune to today's date. The map is printed after each step.
 */
package app;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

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
        MutablePreferences preferences = PreferencesFactory.createMutable();
        String today = store.formatTime(System.currentTimeMillis());
        // The last entry uses today's date so the final prune has something to keep, while both
        // fixed days are dropped by it.
        String[][] entries = {{"2024-05-01", "sdkA"}, {"2024-05-02", "sdkB"}, {today, "sdkA"}};
        for (String[] entry : entries) {
            new SetEvictionTransaction(store, entry[0], entry[1], PreferencesKeys.stringSetKey(entry[1])).invoke(preferences);
            System.out.println("record " + entry[0] + ": " + preferences.asMap());
        }
        // Kind 0 removes the entry and records it as the last entry, leaving the count as it was.
        new StoreAction(0, store, "2024-05-02").invoke(preferences);
        System.out.println("remove 2024-05-02: " + preferences.asMap());
        new LambdaAdapter(0, store).invoke(preferences);
        System.out.println("prune to " + today + ": " + preferences.asMap());
    }
}
