/*
 * Holds the RECEIVE_ADM_MESSAGE permission name as a string constant.
 */
package dk.zaltalor.app;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_ADM_MESSAGE="com.example.app.permission.RECEIVE_ADM_MESSAGE";
    }
}
