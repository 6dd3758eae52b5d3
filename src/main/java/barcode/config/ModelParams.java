/*
 * Holds a model parameter message with four integers, two float lists (scores and weights) and
 * presenceBits recording which integers were set. Values enter only through static helpers that
 * act on a given instance: setIndex sets bit 1, setCount sets bit 2, and addScore and addWeight
 * append floats. Both add helpers replace the current list with a fresh v1_2 copy when its m flag
 * is false, so an add can swap the list object held by the message.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

import java.util.Arrays;
import java.util.List;

public final class ModelParams extends b2_2 implements j3_2 {
   private static final ModelParams defaultInstance;
   private int count;
   private int index;
   private int limit;
   private int offset;
   private int presenceBits;
   /**
    * Every new instance refers to the same v1_2.p object here and in weights.
    */
   private f2 scores = v1_2.p;
   private f2 weights = v1_2.p;

   static {
      ModelParams instance = new ModelParams();
      defaultInstance = instance;
      b2_2.o(ModelParams.class, instance);
   }

   public static void addScore(ModelParams params, float value) {
      List current = params.scores;
      // An immutable list is copied into a larger mutable one before adding.
      if (!((y0_2)current).m) {
         int size = current.size();
         int capacity;
         // Capacity starts at 10 for an empty list and otherwise doubles, so 4 existing scores
         // give room for 8.
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size + size;
         }

         v1_2 list = (v1_2)current;
         // The copy keeps the old elements and passes o and true to the new v1_2. A capacity below
         // o throws IllegalArgumentException before scores is reassigned, so the message keeps its
         // old list.
         if (capacity < list.o) {
            throw new IllegalArgumentException();
         }

         params.scores = new v1_2(Arrays.copyOf(list.n, capacity), list.o, true);
      }

      ((v1_2)params.scores).g(value);
   }

   /**
    * Follows the same copy-then-add steps as addScore, applied to weights: an empty list grows to
    * 10 slots, and a list of 5 also grows to 10.
    */
   public static void addWeight(ModelParams params, float value) {
      List current = params.weights;
      // An immutable list is copied into a larger mutable one before adding.
      if (!((y0_2)current).m) {
         int size = current.size();
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size + size;
         }

         v1_2 list = (v1_2)current;
         if (capacity < list.o) {
            throw new IllegalArgumentException();
         }

         params.weights = new v1_2(Arrays.copyOf(list.n, capacity), list.o, true);
      }

      ((v1_2)params.weights).g(value);
   }

   public static ModelParamsBuilder newBuilder() {
      return (ModelParamsBuilder)defaultInstance.h();
   }

   public static ModelParams getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Each setter ORs its own bit before storing, so index and count presence are independent, and
    * setting either to 0 still marks it present.
    */
   public static void setCount(ModelParams params, int value) {
      params.presenceBits |= 2;
      params.count = value;
   }

   public static void setIndex(ModelParams params, int value) {
      params.presenceBits |= 1;
      params.index = value;
   }

   // Dispatches the message operations requested by the protobuf runtime.
   @Override
   public final Object v(int method, b2_2 arg) {
      // Uses the same code mapping as the other messages; code 3 yields a t3_2 whose table has
      // seven entries, one per instance field.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     arg = null;
                  } else {
                     arg = defaultInstance;
                  }

                  return arg;
               } else {
                  return new ModelParamsBuilder(0);
               }
            } else {
               return new ModelParams();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            ModelParams instance = defaultInstance;
            return new t3_2(instance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}
