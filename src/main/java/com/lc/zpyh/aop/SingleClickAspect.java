package com.lc.zpyh.aop;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

/**
 * Drops a second call of a {@link SingleClick} method with the same arguments inside the
 * annotation's window. Written as ajc leaves a singleton aspect (aspectOf(), inline field
 * accessors), since the app keeps already-woven sources and runs no weaver.
 */
@Aspect
public class SingleClickAspect {

    private static Throwable ajc$initFailureCause;
    private static SingleClickAspect ajc$perSingletonInstance;

    /** Time and key of the last call let through. */
    private long mLastTime;
    private String mLastTag;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lc.zpyh.aop.SingleClickAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @Pointcut("execution(@com.lc.zpyh.aop.SingleClick * *(..))")
    public void method() {
    }

    @Around("method() && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        if (isRepeat(key(joinPoint), singleClick.value())) {
            return;
        }
        joinPoint.proceed();
    }

    /** "Type.method(arg, arg)", the key two calls must share to count as one click. */
    static String key(ProceedingJoinPoint joinPoint) {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        StringBuilder builder = new StringBuilder(signature.getDeclaringType().getName())
                .append('.').append(signature.getName()).append('(');
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        return builder.append(')').toString();
    }

    /** True when the call is dropped; otherwise records it as the last one let through. */
    boolean isRepeat(String key, long window) {
        long now = System.currentTimeMillis();
        if (now - mLastTime < window && key.equals(mLastTag)) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", window, key);
            return true;
        }
        mLastTime = now;
        mLastTag = key;
        return false;
    }

    public static long ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long value) {
        aspect.mLastTime = value;
    }

    public static String ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    public static void ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String value) {
        aspect.mLastTag = value;
    }
}
