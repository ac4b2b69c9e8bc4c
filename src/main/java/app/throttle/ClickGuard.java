/*
 * Debounces clicks by key. Each key maps to a ClickRecord in one shared queue that holds the 20
 * most recently created records. The first call for a key creates its record. Both checks use that
 * queue, so a key used with both shares one last-click time.
 */
package app.throttle;

import java.util.ArrayList;

public class ClickGuard {

    private static BoundedQueue<ClickRecord>records =new BoundedQueue<>(20);
    /**
     *判断是否双击间连续点击
     */
    public static boolean isDoubleClick(Object eventTag) {
        String name="";
        if(eventTag==null){
            // With no tag, the key is the calling method's name: frame 0 is getStackTrace and
            // frame 1 is this method. Same-named callers therefore share a record.
            name=Thread.currentThread()
                    .getStackTrace()[2]
                    .getMethodName();
        }else {
            name=eventTag.toString();
        }
        ArrayList<ClickRecord>currentRecords =records.toList();
       for (ClickRecord record:currentRecords){
           if(record.getName().equals(name)){
              return record.isDoubleClick();
           }
       }
       // A record evicted by 20 newer keys is recreated with no history.
       ClickRecord record =new ClickRecord(name);
       records.add(record);
       return record.isDoubleClick();
   }
   /**
     * 判断是否快速连续点击
     */
    public static boolean isFastClick(Object eventTag) {
        String name="";
        if(eventTag==null){
            name=Thread.currentThread()
                    .getStackTrace()[2]
                    .getMethodName();
        }else {
            name=eventTag.toString();
        }
        ArrayList<ClickRecord>currentRecords =records.toList();
        for (ClickRecord record:currentRecords){
            if(record.getName().equals(name)){
                return record.isFastClick();
            }
        }
        ClickRecord record =new ClickRecord(name);
        records.add(record);
        return record.isFastClick();
    }
}
