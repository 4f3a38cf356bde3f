package com.lc.zpyh.ui.activity.order;

import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

    /**
     * Click listener for one order's confirm button; each instance holds the order it was made
     * for.
     */
    class OrderTakeMealActivity$1$1 implements android.view.View.OnClickListener {

        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OrderTakeMealActivity.java", OrderTakeMealActivity$1$1.class);
            ajc$tjp_0 = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lc.zpyh.ui.activity.order.OrderTakeMealActivity$1$1", "android.view.View", "view", "", "void"), 80);
        }

        @Override
        @com.lc.zpyh.aop.SingleClick
        public void onClick(android.view.View view) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view);
                com.lc.zpyh.aop.SingleClickAspect aspect = com.lc.zpyh.aop.SingleClickAspect.aspectOf();
                org.aspectj.lang.ProceedingJoinPoint preformd = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
                java.lang.annotation.Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    // The annotation is looked up by reflection once and cached in ajc$anno$0 for
                    // later clicks.
                    annotation = OrderTakeMealActivity$1$1.class.getDeclaredMethod("onClick", new Class[]{android.view.View.class}).getAnnotation(com.lc.zpyh.aop.SingleClick.class);
                    ajc$anno$0 = annotation;
                }
                onClick_aroundBody1$advice(this,  view, joinPoint, aspect, preformd, (com.lc.zpyh.aop.SingleClick) annotation);
            } catch (Throwable th) {
                // rethrow passes checked throwables on without wrapping, so the caller sees the
                // original exception.
                throw rethrow(th);
            }
        }

        private static final void onClick_aroundBody0(OrderTakeMealActivity$1$1 listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
            // Appending "" turns the order id into a string, giving "null" if the id is null.
            listener.adapter.activity.confirmReceipt(listener.listBean.getOrderId() + "");
        }

        private static java.lang.annotation.Annotation ajc$anno$0;
        /**
         * Reference to the outer list adapter, used to reach the activity for confirmReceipt.
         */
        final OrderTakeMealActivity$1 adapter;
        final com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean listBean;

        OrderTakeMealActivity$1$1(OrderTakeMealActivity$1 adapter, com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean listBean) {
            this.adapter = adapter;
            this.listBean = listBean;
        }

        private static final void onClick_aroundBody1$advice(OrderTakeMealActivity$1$1 listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint, com.lc.zpyh.aop.SingleClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint preformd, com.lc.zpyh.aop.SingleClick annotation) {
            StringBuilder stringBuilder;
            CodeSignature signature = (CodeSignature) preformd.getSignature();
            String typeName = signature.getDeclaringType().getName();
            String methodName = signature.getName();
            stringBuilder = new StringBuilder(typeName + "." + methodName);
            stringBuilder.append("(");
            Object[] args = preformd.getArgs();
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (i == 0) {
                    stringBuilder.append(arg);
                } else {
                    stringBuilder.append(", ").append(arg);
                }
            }
            stringBuilder.append(")");
            // The key is type, method name and arguments, e.g.
            // "...OrderTakeMealActivity$1$1.onClick(view)", so the view's toString takes part in
            // the match.
            String key = stringBuilder.toString();
            long currentTimeMillis = System.currentTimeMillis();
            // A click is dropped only when both hold: less than value() ms since the last accepted
            // click and the same key. A different method or argument always passes, even within
            // the window.
            if (currentTimeMillis - com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(aspect) < ((com.lc.zpyh.aop.SingleClick) annotation).value() && key.equals(com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(aspect))) {
                Timber.tag("SingleClick");
                Timber.i("%s 毫秒内发生快速点击：%s", new Object[]{java.lang.Long.valueOf(annotation.value()), key});
                return;
            }
            // Time and key are stored before the body runs, so a second tap arriving while this
            // one is handled is measured from this click.
            com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(aspect, currentTimeMillis);
            com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(aspect, key);

            // The guarded body only runs when the debounce check above did not return.
            onClick_aroundBody0(listener, view, preformd);
        }

        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable escape without a throws clause.
            throw (T) thrown;
        }
    }
