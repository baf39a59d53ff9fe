/*
 * String settings kept in RMS: get returns null when the store is missing or cannot be read, and
 * put creates the store on the first write and overwrites record 1 after that.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.Navigator;

// Each setting is kept in a record store of the key's name, as its first record.
public final class Settings {
   public static String get(String key) {
      try {
         RecordStore store = RecordStore.openRecordStore(key, false);
         // Decoded with the platform default encoding, which matches getBytes in put.
         String value = new String(store.getRecord(1));
         store.closeRecordStore();
         return value;
      } catch (RecordStoreException e) {
         return null;
      }
   }

   static void put(String key, String value) {
      try {
         RecordStore store = RecordStore.openRecordStore(key, true);
         byte[] data = value.getBytes();
         if(store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
         } else {
            store.setRecord(1, data, 0, data.length);
         }

         store.closeRecordStore();
      } catch (RecordStoreException e) {
         Navigator.showMessage(e.toString());
      }
   }
}
