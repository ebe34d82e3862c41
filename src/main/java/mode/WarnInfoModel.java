/*
 * Keeps one lazily created shared WarnInfoModel; the class has no other state.
 */
package mode;

public class WarnInfoModel {
    private static WarnInfoModel instance = null;

    public static WarnInfoModel getInstance(){
        if(instance == null){
            instance = new WarnInfoModel();
        }
        return instance;
    }

}
