/*
 * Runs one UserDataShadow operation chosen by the stored task id and returns its result.
 */
package unnamed;

import com.alvelia.stock.UserDataShadow;
import com.alvelia.stock.UserDataSyncCoordinator;

public final class UserDataSyncTask implements NoArgFunction {
   public final int taskId;
   public final UserDataShadow shadow;

   public UserDataSyncTask(final int taskId, final UserDataShadow shadow) {
      this.taskId = taskId;
      this.shadow = shadow;
   }

   @Override
   public final Object invoke() {
      int n = this.taskId;
      UserDataShadow shadow = this.shadow;
      // Ids 0 to 3 select bumpSaveGeneration, scheduleSaveCheck, launchPass and freeDiskBytes.
      // Every other id, including negative ones, returns UserDataSyncCoordinator's registry for
      // the shadow.
      switch(n) {
         case 0:
            return UserDataShadow.bumpSaveGeneration(shadow);
         case 1:
            return UserDataShadow.scheduleSaveCheck(shadow);
         case 2:
            return UserDataShadow.launchPass(shadow);
         case 3:
            return UserDataShadow.freeDiskBytes(shadow);
         default:
            return UserDataSyncCoordinator.registryOf(shadow);
      }
   }
}
