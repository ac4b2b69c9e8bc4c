/*
 * A first-in, first-out queue over a LinkedList that drops the oldest element before adding to a
 * full queue. While the capacity is left unchanged, it holds the latest items up to that capacity,
 * in arrival order.
 */
package app.throttle;

import java.util.ArrayList;
import java.util.LinkedList;

public class BoundedQueue<E> {
    private LinkedList<E> items;
    private int capacity;

    public BoundedQueue(int capacity) {
      items=new LinkedList<>();
      this.capacity=capacity;
    }
    public E getFirst() {
        return items.getFirst();
    }

    public int getCapacity() {
        return capacity;
    }
    public E getLast() {
        return items.getLast();
    }
    public void add(E e) {
        // Only one element is dropped per add, so lowering the capacity with setCapacity doesn't
        // shrink the queue at once. With capacity 0 it still keeps one item.
        if (items.size()>=capacity){
            items.poll();
        }
        items.offer(e);
    }
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public E get(int index) {
        return items.get(index);
    }

    /**
     * Returns a copy, so callers can iterate while the queue changes.
     */
    public ArrayList<E>toList(){
        ArrayList<E>list=new ArrayList<>();
        for (int i=0;i<items.size();i++){
            list.add(items.get(i));
        }
        return list;
    }

    public int size() {
        return items.size();
    }
    @Override
    public String toString() {
        StringBuilder stringBuilder =new StringBuilder();
        for (int i=0;i<items.size();i++){
            stringBuilder.append(items.get(i));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
