/*
 * args[0] names a bean in applicationContext.xml and args[1] holds its request as JSON, which
 * fastjson binds to the first parameter type of the bean's service method found by reflection; a
 * BusinessException thrown by the service prints as its code and message instead of a response.
 */
package com.gd.commodity;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Plays the remote caller: calls a service bean with a JSON request and prints its JSON response.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            Object service = context.getBean(args[0]);
            // getMethods returns methods in no set order, so this picks the service method only
            // when the bean class's first interface declares exactly one method, as both service
            // interfaces here do.
            Method method = service.getClass().getInterfaces()[0].getMethods()[0];
            try {
                Object rsp = method.invoke(service, JSON.parseObject(args[1], method.getParameterTypes()[0]));
                System.out.println(JSON.toJSONString(rsp));
            } catch (InvocationTargetException e) {
                BusinessException cause = (BusinessException) e.getCause();
                System.out.println(cause.getMsgCode() + " " + cause.getMessage());
            }
        }
    }
}
